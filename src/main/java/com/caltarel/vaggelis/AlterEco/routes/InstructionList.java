package com.caltarel.vaggelis.AlterEco.routes;

import android.support.v7.app.AppCompatActivity;

/**
 * Defines no layout or behaviour of its own beyond AppCompatActivity.
 */
public class InstructionList extends AppCompatActivity {

}
