package json;

import com.google.gson.JsonParseException;

/**
 * The recovered code's name for Gson's JsonIOException (final there): the same unchecked wrapper of
 * an I/O failure while writing JSON.
 */
public final class JsonWriteException extends JsonParseException {
    public JsonWriteException(Throwable cause) {
        super(cause);
    }
}
