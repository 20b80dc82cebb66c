// Stand-in for androidx.profileinstaller's diagnostics callback (profileinstaller is not on the class
// path); not the real library.
package profile;

public interface InstallerCallback {
    void onDiagnostic();

    void onResult(int code, Object data);
}
