package com.lornerex.playes.util;

import android.content.Context;
import android.view.LayoutInflater;

import com.lornerex.playes.R;

/**
 * The player's controls: holds the aspect ratio button VideoPlayActivity looks up.
 */
public class MediaController extends tcking.github.com.giraffeplayer2.MediaController {

    public MediaController(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.media_controller, this, true);
    }
}
