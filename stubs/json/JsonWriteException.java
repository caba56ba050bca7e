package json;

import com.google.gson.JsonParseException;

/**
 * The recovered code's name for com.google.gson.JsonIOException (final, so this extends its parent
 * JsonParseException): a failure while writing JSON.
 */
public final class JsonWriteException extends JsonParseException {
    public JsonWriteException(Throwable cause) {
        super(cause);
    }
}
