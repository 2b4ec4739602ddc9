/*
 * Shows the activity_home_pic_news layout and has no state or logic of its own.
 */
package com.ralrolor.dzokhn.ui.home.index;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrolor.dzokhn.R;

public class HomePicNewsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_pic_news);
    }
}
