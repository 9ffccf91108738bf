/*
 * DialogFragment that shows a filter list and reports the chosen row as an integer code to its
 * target fragment before closing. The title comes from the translator's map literals; the rows are
 * two fixed labels per language, each with a marker icon. Rhodes' helperintexklp selects which
 * code table applies. Only two rows exist, so only positions 0 and 1 can be tapped: they give 20
 * or 21 when helperintexklp is 1, and 1 or 2 otherwise.
 */
package com.caltarel.vaggelis.AlterEco.mapServices;

import android.app.DialogFragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.caltarel.vaggelis.AlterEco.R;
import com.caltarel.vaggelis.AlterEco.core.Rhodes;

public class MapDialog extends DialogFragment implements
        View.OnClickListener {
    private String[] literals;
    String[] literalsForMap;
    private TextView title;
    private ListView list;

    /**
     * BaseDemoActivity implements this and receives each chosen code.
     */
    public interface EditNameDialogListener {
        public void onFinishEditDialog(int  inputText);
    }
    /**
     * The framework re-creates fragments through this no-argument constructor, so any state has to
     * come from arguments or the target fragment.
     */
    public MapDialog() {
        // Empty constructor required for DialogFragment
    }


    /**
     * Set from getTargetFragment in onCreateView. The caller must call setTargetFragment with a
     * fragment that implements the interface, as BaseDemoActivity.filterOutPois does.
     */
    private EditNameDialogListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.map_dialog, container, false);
        // The feature is requested before the dialog's window receives this content view, which
        // the platform requires.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // Only literals[0] is used, as the title; the rows come from literalsForMap.
        literals = Rhodes.getInstance().getTranslator().getLiteralsForMap();

        list = (ListView) v.findViewById(R.id.sort_list);
        title = (TextView) v.findViewById(R.id.txt);
        title.setText(literals[0]);

        // Each language gives two rows, routes then sights; the adapter needs literalsForMap, so
        // the language must be GR, EN, DE or RU.
        if ((Rhodes.getInstance().getLang().equals("GR"))) {literalsForMap = new String[]{"Διαδρομές","Αξιοθέατα"};
        }
        else if ((Rhodes.getInstance().getLang().equals("EN"))) {literalsForMap = new String[]{"Routes","Sights"};}
        else if ((Rhodes.getInstance().getLang().equals("DE"))) {literalsForMap = new String[]{"Wanderwege","Sightseeing"};}
        else if ((Rhodes.getInstance().getLang().equals("RU"))) {literalsForMap = new String[]{"Маршруты","Достопримечательности"};}
            // A target that does not implement EditNameDialogListener makes this cast throw
            // ClassCastException.
            listener = (EditNameDialogListener)getTargetFragment();

        // The icons pair with the labels by index: the first icon goes with the first label.
        Integer myImageIntRes [] = {R.drawable.markerpolitismikostourismos,R.drawable.markerthriskeftikostourismos};

        // Mode 0 makes the adapter use myImageIntRes; the final 1 only selects that constructor.
        MapActivityAdapter adapter = new MapActivityAdapter(getActivity(), literalsForMap,0,myImageIntRes,1);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> par, View view, int position, long id) {
                // always close it on selection
                Log.e("position re file","position re file"+position);
                // For example, a tap on position 1 sends 21 when helperintexklp is 1, and 2
                // otherwise.
                if (Rhodes.getInstance().getHelperintexklp()== 1) {
                    if (position == 0) {
                        listener.onFinishEditDialog(20);
                    } else
                    if (position == 1) {
                        listener.onFinishEditDialog(21);
                    } else
                    if (position == 2) {
                        listener.onFinishEditDialog(22);
                    } else if (position == 3) {
                        listener.onFinishEditDialog(23);
                    } else if (position == 4) {
                        listener.onFinishEditDialog(-2);
                    }
                }

                else {
                    // Positions 2 to 13 have codes, but with a two-label list only 0 and 1 can
                    // occur.
                    if (position == 0) {
                        listener.onFinishEditDialog(1);
                    } else if (position == 1) {
                        listener.onFinishEditDialog(2);
                    } else if (position == 2) {
                        listener.onFinishEditDialog(3);
                    } else if (position == 3) {
                        listener.onFinishEditDialog(9);
                    } else if (position == 4) {
                        listener.onFinishEditDialog(4);
                    } else if (position == 5) {
                        listener.onFinishEditDialog(6);
                    } else if (position == 6) {
                        listener.onFinishEditDialog(5);
                    } else if (position == 7) {
                        listener.onFinishEditDialog(51);
                    } else if (position == 8) {
                        listener.onFinishEditDialog(52);
                    } else if (position == 9) {
                        listener.onFinishEditDialog(53);
                    } else if (position == 10) {
                        listener.onFinishEditDialog(54);
                    }
                    else if (position == 11) {
                        listener.onFinishEditDialog(55);
                    }
                    else if (position == 12) {
                        listener.onFinishEditDialog(56);
                    }
                    else if (position == 13) {
                        listener.onFinishEditDialog(-1);
                    }
                }

                // Runs after the listener returns, so the target handles the code before the
                // dialog closes. It also closes the dialog when no branch matched.
                dismiss();
            }
        });

        return v;
    }

    @Override
    public void onClick(View v) {
    }
}
