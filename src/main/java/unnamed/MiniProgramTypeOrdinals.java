/*
 * Static lookup table indexed by enum ordinal, filled once when the class initialises.
 */
package unnamed;

import com.dordavio.share.params.media.MiniProgramObject;

@kotlin.Metadata(k = 3, mv = {1, 1, 16}, bv = {1, 0, 3})
public final class MiniProgramTypeOrdinals {

    // Sized from values(), so every constant has a slot. RELEASE maps to 1, PREVIEW to 2 and TEST
    // to 3, and any constant not set below keeps Java's default of 0.
    public static final int[] $SwitchMap$com$dordavio$share$params$media$MiniProgramObject$MiniProgramType = new int[MiniProgramObject.MiniProgramType.values().length];

    static {
        $SwitchMap$com$dordavio$share$params$media$MiniProgramObject$MiniProgramType[MiniProgramObject.MiniProgramType.RELEASE.ordinal()] = 1;
        $SwitchMap$com$dordavio$share$params$media$MiniProgramObject$MiniProgramType[MiniProgramObject.MiniProgramType.PREVIEW.ordinal()] = 2;
        $SwitchMap$com$dordavio$share$params$media$MiniProgramObject$MiniProgramType[MiniProgramObject.MiniProgramType.TEST.ordinal()] = 3;
    }
}
