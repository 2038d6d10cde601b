/*
 * Writes error and warning messages to the Android log at warning level under fixed tags, through
 * one shared instance.
 */
package neural.utilities.Logger;

import android.content.Context;
import android.util.Log;

/**
 * Class for the Error logging service
 *
 */
public class Logger {
    /**
     * Created eagerly when the class loads; the private constructor makes getInstance the only way
     * to reach it.
     */
    private static Logger ourInstance = new Logger();

    public static Logger getInstance() {
        return ourInstance;
    }

    public int loadTab = -1;
    public Context saveContext;

    private Logger() {
    }

    public void logError(String err){
        Log.w("Error : ",err);
    }

    public void logWarning(String warn){
        Log.w("Warning : ",warn);
    }


}
