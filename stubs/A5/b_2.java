package A5;

import com.rupins.drawercardbehaviour.CardDrawerLayout;

/**
 * Part of the CardDrawerLayout replacement (see there): the card settings of one drawer side, under
 * the name and fields the app's code writes. a: content scale when open; b: scrim colour;
 * c: content corner radius; d: drawer elevation; e: content elevation.
 */
public final class b_2 {
    public float a = 1f;
    public int b;
    public float c;
    public float d;
    public float e;

    public b_2(CardDrawerLayout layout) {
    }
}
