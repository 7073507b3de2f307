/*
 * Shows a title-less screen with a rating bar and OK and Cancel buttons. It reads the "rated"
 * string from the private "myVal" preferences and hides the bar when that string equals "true". OK
 * opens this package's store listing and leaves the screen open; Cancel and Back close it.
 */
package com.telvato.jiophone.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;

import com.telvato.jiophone.R;

public class RatingActivity extends AppCompatActivity {


    RatingBar rating;
    Button ok,cancel;
    String rated_not;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_rating);

        ok=(Button)findViewById(R.id.okButton);
        cancel=(Button)findViewById(R.id.cancelButton);
        rating=(RatingBar)findViewById(R.id.ratingBar);

        SharedPreferences sp = getSharedPreferences("myVal", MODE_PRIVATE);
        rated_not = sp.getString("rated", "");
        if (rated_not!=null&&rated_not.equals("true")){
            rating.setVisibility(View.GONE);
        }

        // The OK listener is attached only when both the button and the bar were found in the
        // layout.
        if (ok!=null && rating!=null){
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+getApplication().getPackageName()));
                    startActivity(myIntent);


                }
            });
        }
        if (cancel!=null){
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                   finish();


                }
            });
        }

        if (rating!=null)
        {
            // A max of 5 with a step of 1 limits the bar to whole values; its click listener does
            // nothing.
            rating.setMax(5);
            rating.setStepSize(1);
            rating.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }
    /**
     * Opens FeedbackActivity and finishes this screen, so Back does not return here.
     */
    void feedbackDialog() {

        Intent i = new Intent(RatingActivity.this,FeedbackActivity.class);
        startActivity(i);
        finish();

    }

    /**
     * Writes rated_not, the value read in onCreate, back under "rated"; commit() writes
     * synchronously.
     */
    public void saveValues(){

        SharedPreferences sp1 = getSharedPreferences("myVal", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp1.edit();
        editor.putString("rated", rated_not);
        editor.commit();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
