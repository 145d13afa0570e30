/*
 * Six public int constants, named in ASCII order, take consecutive values from 0x7f040000 upward.
 */
package creative.photo.frames.animal;

public final class AttrIds {
  public static final int abc_action_bar_embed_tabs = 0x7f040000;
  public static final int abc_allow_stacked_button_bar = 0x7f040001;
  public static final int abc_config_actionMenuItemAllCaps = 0x7f040002;
  public static final int abc_config_closeDialogWhenTouchOutside = 0x7f040003;
  public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f040004;
  /**
   * Offset five from the base, the last of the run.
   */
  public static final int isAdVisible = 0x7f040005;
}
