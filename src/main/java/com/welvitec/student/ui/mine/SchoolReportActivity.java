/*
 * Displays the fixed activity_schoolreport layout with no data loading or click handling,
 * extending AppCompatActivity directly rather than BaseActivity.
 */
package com.welvitec.student.ui.mine;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welvitec.student.R;

/**
 * 我的成绩
 */
public class SchoolReportActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schoolreport);
    }
}
