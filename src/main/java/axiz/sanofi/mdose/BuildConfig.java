package axiz.sanofi.mdose;

/**
 *自動產生的類別，請勿修改！
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
