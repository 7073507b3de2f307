/*
 * Holds two fixed string constants, an email address and password.
 */
package com.telvato.jiophone.activity;

public class Config {
    public static final String EMAIL = "noreply@mail.example";
    public static final String PASSWORD = "YOUR_PASSWORD";

}
