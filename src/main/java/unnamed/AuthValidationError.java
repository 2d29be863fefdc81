/*
 * Lists the ways auth form input can fail validation.
 */
package unnamed;

public enum AuthValidationError {

   InvalidPhoneNumber,
   EmptyVerificationCode,
   PasswordEmpty,
   PasswordTooShort,
   PasswordTooLong,
   PasswordConfirmationMismatch,
   TermsNotAccepted;
}
