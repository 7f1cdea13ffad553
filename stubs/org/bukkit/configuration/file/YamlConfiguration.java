// Stand-in for the Bukkit API: a YAML file's top-level keys, read and written by snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration
{
    final Map<String, Object> map = new LinkedHashMap<>();
    /**
     * A path is kept as one top-level key here; Bukkit treats dots in a path as nested sections.
     */
    public void set(String path, Object value){map.put(path, value);}

    public List<String> getStringList(String path)
    {
        List<String> list = new ArrayList<>();
        Object value = map.get(path);
        if (value instanceof List) for (Object o : (List<?>) value) list.add(String.valueOf(o));
        return list;
    }

    public void save(File file) throws IOException
    {
        Files.write(file.toPath(), new Yaml().dump(map).getBytes("UTF-8"));
    }

    public static YamlConfiguration loadConfiguration(File file)
    {
        YamlConfiguration yml = new YamlConfiguration();
        try
        {
            Map<String, Object> map = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
            if (map != null) yml.map.putAll(map);
        }
        catch (Exception e){e.printStackTrace();}
        return yml;
    }
}
