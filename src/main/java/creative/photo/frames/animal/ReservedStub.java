/*
 * Declares a final class without members; it holds no data.
 */
package creative.photo.frames.animal;

public final class ReservedStub {
}
