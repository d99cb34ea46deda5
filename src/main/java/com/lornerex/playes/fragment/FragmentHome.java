/*
 * Inflates the fragment_home layout without attaching it to the container, keeps it in a field and
 * returns it; the fragment has no other behavior.
 */
package com.lornerex.playes.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lornerex.playes.R;

public class FragmentHome extends Fragment {

    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_home, container, false);

        return view;
    }
}
