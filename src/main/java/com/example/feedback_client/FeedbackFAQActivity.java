package com.example.feedback_client;

import androidx.appcompat.app.AppCompatActivity;

/** The feedback screen's frequently asked questions. */
public class FeedbackFAQActivity extends AppCompatActivity {
}
