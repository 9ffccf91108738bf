package com.caltarel.vaggelis.AlterEco.routes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Shows the route instructions passed in the "instructions" extra (an ArrayList of String), one
 * row each, in a ListView that fills the screen.
 */
public class InstructionList extends AppCompatActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        InstructionAdapter adapter = new InstructionAdapter(this, android.R.layout.simple_list_item_1);
        adapter.addAll((ArrayList<String>) getIntent().getSerializableExtra("instructions"));
        list.setAdapter(adapter);
        setContentView(list);
    }
}
