package com.cydanix.commons.activities;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Stand-in for the maker's commons library (not served): the base activity, which asks each app
 * for its launcher icons and launcher name.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract ArrayList<Integer> getLauncherIcons();

    public abstract String getLauncherName();
}
