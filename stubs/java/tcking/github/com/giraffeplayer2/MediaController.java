// Stand-in for GiraffePlayer2's MediaController (plain stand-in): the base of the player controls that
// PlayerManager's generator makes; the subclass inflates its own controls into it.
package tcking.github.com.giraffeplayer2;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class MediaController extends FrameLayout {

    public MediaController(Context context) {
        super(context);
    }
}
