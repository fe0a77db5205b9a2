/*
 * Static table that maps each platform constant's ordinal to a small case number. It is built once
 * when the class initialises.
 */
package unnamed;

import com.dordavio.share.platform.SocializePlatform;

@kotlin.Metadata(k = 3, mv = {1, 1, 16}, bv = {1, 0, 3})
public final class SocializePlatformOrdinals {

    // Sized from values(), so every constant has a slot. The four constants below get 1 through 4
    // in the order listed, and all others keep the default 0.
    public static final int[] $SwitchMap$com$dordavio$share$platform$SocializePlatform = new int[SocializePlatform.values().length];

    static {
        $SwitchMap$com$dordavio$share$platform$SocializePlatform[SocializePlatform.WECHAT_SESSION.ordinal()] = 1;
        $SwitchMap$com$dordavio$share$platform$SocializePlatform[SocializePlatform.WECHAT_MOMENTS.ordinal()] = 2;
        $SwitchMap$com$dordavio$share$platform$SocializePlatform[SocializePlatform.QQ_SESSION.ordinal()] = 3;
        $SwitchMap$com$dordavio$share$platform$SocializePlatform[SocializePlatform.QQ_ZONE.ordinal()] = 4;
    }

}
