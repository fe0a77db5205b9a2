package unnamed;

import com.dordavio.share.platform.SocializePlatform;

@kotlin.Metadata(k = 1, mv = {1, 1, 16}, bv = {1, 0, 3}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\u0010\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H&J\b\u0010\b\u001a\u00020\tH&\u00a8\u0006\n", d2 = {"Lcom/dordavio/share/params/IMediaObject;", "", "checkParam", "", "share", "", "platform", "Lcom/dordavio/share/platform/SocializePlatform;", "type", "", "suiyishare_release"})
public interface IMediaObject {
    void share(SocializePlatform platform);

    boolean checkParam();

    int type();
}
