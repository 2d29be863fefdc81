package unnamed;

import java.util.Map;

public interface Logger2 {
   void log(String message, int code, Throwable error, byte[] payload, Map extras);
}
