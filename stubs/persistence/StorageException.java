// Stand-in for Vungle's database exception; not the real SDK.
package persistence;

public class StorageException extends Exception {
}
