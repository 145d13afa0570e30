/*
 * Holds a single public int constant, 0x7f020000, with no behavior.
 */
package creative.photo.frames.animal;

public final class AnimatorIds {
  public static final int design_appbar_state_list_animator = 0x7f020000;
}
