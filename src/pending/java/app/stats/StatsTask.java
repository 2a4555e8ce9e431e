/*
 * Base for statistics request tasks. Each subclass passes a method name and turns the JSON
 * response into a result through process.
 */
package app.stats;

import java.util.LinkedHashMap;

import callbacks.TaskListener;

import org.json.JSONException;
import org.json.JSONObject;

import requests.BaseTask;

public abstract class StatsTask extends BaseTask implements TaskListener {
   public final String name;
   public final String extra;
   /**
    * Insertion-ordered parameter map, empty at construction; extra is always null from this
    * constructor.
    */
   public final LinkedHashMap params;

   public StatsTask(String name) {
      this.name = name;
      this.extra = null;
      this.params = new LinkedHashMap();
   }

   public abstract Object process(JSONObject response) throws JSONException;
}
