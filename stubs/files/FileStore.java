// Stand-in for Vungle's cache manager; not the real SDK.
package files;

public class FileStore {
}
