// Bukkit API stand-in
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {

    public boolean getBoolean(String path){
        return Boolean.TRUE.equals(get(path));
    }

    public String getString(String path){
        // Non-strings throw here; Bukkit returns toString().
        return (String) get(path);
    }

    public void set(String path, Object value){
        put(path, value);
    }
}
