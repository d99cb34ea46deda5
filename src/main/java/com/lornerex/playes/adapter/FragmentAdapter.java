/*
 * Serves the main tab pages. A new fragment is built each time the pager asks for a position, and
 * the list given to the constructor only decides how many pages exist.
 */
package com.lornerex.playes.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lornerex.playes.fragment.FragmentLive;
import com.lornerex.playes.fragment.FragmentSeries;
import com.lornerex.playes.fragment.FragmentSettings;
import com.lornerex.playes.fragment.FragmentVod;

import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {
    List<Fragment> fragmentListesi;
    public FragmentAdapter(FragmentManager fm, List<Fragment> fragmentler) {
        super(fm);
        this.fragmentListesi=fragmentler;
    }
    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 3 map to live, VOD, series and settings, and any other position yields
        // null, so the list passed in should hold at most four entries.
        return position==0? new FragmentLive():position==1?new FragmentVod():position==2?new FragmentSeries():position==3?new FragmentSettings():null;
    }

    @Override
    public int getCount() {
        return fragmentListesi.size();
    }

}
