/*
 * String-valued setting. parse returns the raw text unchanged and convert only casts, so a
 * non-String input throws ClassCastException. The current value is volatile and stays null until
 * setValue runs; getValue returns it as is, not the default.
 */
package unnamed;

public final class StringSetting extends SettingBase {
   public volatile String value;
   public final String defaultValue;

   public StringSetting(String key, SettingSpec spec, String defaultValue) {
      super(key, spec);
      this.defaultValue = defaultValue;
   }

   @Override
   public final Object getDefaultValue() {
      return this.defaultValue;
   }

   @Override
   public final Object parse(String raw) {
      return raw;
   }

   @Override
   public final Object convert(Object raw) {
      return (String)raw;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final void setValue(Object newValue) {
      this.value = (String)newValue;
   }
}
