package unnamed;

import deviceinfo.MessageDecoder;
import deviceinfo.StringDecoder;

/**
 * The two string helpers of ComposeAndStringHelpers that decode hidden strings through the
 * deviceinfo decoders. Only the SDK packages that hide their strings call them, and those packages
 * and the decoders stay out of the build, so this file stays out with them.
 */
public abstract class DecodedStringHelpers {
   /**
    * Only key passes through StringDecoder; value is appended unchanged.
    */
   public static final void appendPair(String key, String value, StringBuilder builder) {
      builder.append(StringDecoder.decode(key));
      builder.append(value);
   }

   /**
    * A null exception message is appended as the text "null".
    */
   public static String appendErrorMessage(String s, StringBuilder builder, Exception ex) {
      builder.append(MessageDecoder.decode(s));
      builder.append(ex.getMessage());
      return builder.toString();
   }
}
