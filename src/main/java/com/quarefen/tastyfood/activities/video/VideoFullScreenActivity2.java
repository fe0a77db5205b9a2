package com.quarefen.tastyfood.activities.video;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quarefen.tastyfood.databinding.ActivityVideoFullScreenBinding;

/**
 * Plays a goods video full screen: MediaController2's full-screen button starts it with the
 * video's extras (address, picture, position, sound), which GoodViewViedioFullScreenFragment2
 * reads as its arguments. The close button ends the screen.
 */
public class VideoFullScreenActivity2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVideoFullScreenBinding binding = ActivityVideoFullScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(v -> finish());
        if (savedInstanceState == null) {
            GoodViewViedioFullScreenFragment2 fragment = new GoodViewViedioFullScreenFragment2();
            fragment.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
            getSupportFragmentManager().beginTransaction()
                    .add(binding.layoutContainer.getId(), fragment)
                    .commit();
        }
    }
}
