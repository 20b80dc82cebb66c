// Stand-in for the Firebase encoders EncoderConfig interface; not the real SDK.
package y4;

public interface a_2 {
}
