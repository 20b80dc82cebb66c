// Stand-in for Firebase Installations' PersistedInstallation.RegistrationStatus; not the real SDK.
package g5;

public enum c {
    ATTEMPT_MIGRATION,
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
