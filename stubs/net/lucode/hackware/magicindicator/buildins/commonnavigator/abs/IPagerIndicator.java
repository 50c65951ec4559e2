// Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
// (MagicIndicator library): the mark under the selected title (implemented by a View).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {

    /** Moves the mark under the selected title view. */
    void onPageSelected(View selectedTitle);
}
