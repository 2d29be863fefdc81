/*
 * Lists the startup outcomes: one of two prompts to show, or NO_ACTION.
 */
package unnamed;

public enum StartupPrompt {
   SHOW_UNPAID_ANNUAL_PRO,
   SHOW_NEW_YEAR,
   NO_ACTION;

}
