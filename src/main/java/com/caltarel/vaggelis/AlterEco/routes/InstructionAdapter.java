/*
 * An empty ArrayAdapter of strings with the given row layout. InstructionList fills it with
 * addAll.
 */
package com.caltarel.vaggelis.AlterEco.routes;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.widget.ArrayAdapter;

public class InstructionAdapter extends ArrayAdapter<String> {
    public InstructionAdapter(@NonNull Context context, @LayoutRes int resource) {
        super(context, resource);
    }
}
