/*
 * Maps a YAML file under the plugin's folder onto a Bukkit YamlConfiguration and gives subclasses
 * guarded read and write helpers. The constructor ensures the file exists, loads it, then calls
 * the subclass's addDefault, which normally seeds keys through add. Every helper first checks that
 * the loaded config exists and the file is still on disk. Each write saves the whole file right
 * away, and each getter returns null instead of a default value when the key is absent.
 */
package de.milelor.easycore.api.config;

import de.milelor.easycore.api.plugin.EasyPlugin;
import de.milelor.easycore.api.utils.Data;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;

public abstract class EasyConfig {

    protected final EasyPlugin plugin;
    protected final File file;
    protected final YamlConfiguration config;

    public EasyConfig(EasyPlugin plugin, String folderName, String fileName) {
        this.plugin = plugin;

        // A name such as "settings" becomes "settings.yml", so the file always ends in that
        // extension.
        if(!fileName.endsWith(".yml")) {
            fileName += ".yml";
        }

        // The path is relative to the server's working directory: plugins/<plugin
        // name>/<folderName>/<fileName>.
        this.file = new File("plugins/"+plugin.getName()+"/"+folderName, fileName);
        // The file must exist before loading, so that later saves write to a file that is already
        // there. addDefault then runs before any subclass constructor body, so subclass fields are
        // still unset inside it.
        this.createDefault();
        this.config = YamlConfiguration.loadConfiguration(this.file);
        this.addDefault();
    }

    private void createDefault() {
        try {
            if(!this.file.getParentFile().isDirectory())
                this.file.getParentFile().mkdirs();

            if(!this.file.exists())
                this.file.createNewFile();

        } catch (IOException e) {
            EasyPlugin.getConsole().sendMessage(Data.FailedToCreateConfig.getText()
                    .replace("%name%", this.file.getPath()));
        }
    }

    private boolean checkConfig() {
        // If the file is deleted while the server runs, reads return null and writes are skipped.
        return this.config != null && this.file.exists();
    }

    protected void saveConfig() {
        try {
            this.config.save(this.file);

        } catch (IOException e) {
            EasyPlugin.getConsole().sendMessage(Data.FailedToSaveConfig.getText()
                    .replace("%name%", this.file.getPath()));
        }
    }

    public abstract void addDefault();

    /**
     * Writes only missing keys, so values a user has edited survive restarts.
     */
    protected void add(String key, Object value) {
        if(this.checkConfig() && !this.config.contains(key)) {
            this.config.set(key, value);
            this.saveConfig();
        }
    }

    /**
     * Changes only keys that already exist. Unknown keys are ignored without any message.
     */
    protected void set(String key, Object value) {
        if(this.checkConfig() && this.config.contains(key)) {
            this.config.set(key, value);
            this.saveConfig();
        }
    }

    protected void remove(String key) {
        if(this.checkConfig() && this.config.contains(key)) {
            // Setting a path to null in Bukkit removes that key.
            this.config.set(key, null);
            this.saveConfig();
        }
    }

    /**
     * Returns null when the key is missing or the file is gone. Callers must check for null before
     * unboxing.
     */
    protected String getFromConfigString(String key) throws NullPointerException {
        if(this.checkConfig() && this.config.contains(key))
            return this.config.getString(key);

        return null;
    }

    protected List<String> getFromConfigStringList(String key) throws NullPointerException {
        if(this.checkConfig() && this.config.contains(key))
            return this.config.getStringList(key);

        return null;
    }

    protected Boolean getFromConfigBoolean(String key) throws NullPointerException {
        if(this.checkConfig() && this.config.contains(key))
            return this.config.getBoolean(key);

        return null;
    }

    protected List<Boolean> getFromConfigBooleanList(String key) throws NullPointerException {
        if(this.checkConfig() && this.config.contains(key))
            return this.config.getBooleanList(key);

        return null;
    }

    protected Integer getFromConfigInt(String key) throws NullPointerException {
        if(this.checkConfig() && this.config.contains(key))
            return this.config.getInt(key);

        return null;
    }

    protected List<Integer> getFromConfigIntList(String key) throws NullPointerException {
        if(this.checkConfig() && this.config.contains(key))
            return this.config.getIntegerList(key);

        return null;
    }

    protected Double getFromConfigDouble(String key) throws NullPointerException {
        if(this.checkConfig() && this.config.contains(key))
            return this.config.getDouble(key);

        return null;
    }

    protected List<Double> getFromConfigDoubleList(String key) throws NullPointerException {
        if(this.checkConfig() && this.config.contains(key))
            return this.config.getDoubleList(key);

        return null;
    }

    /**
     * Reads the value as a double and narrows it, so precision beyond float is lost.
     */
    protected Float getFromConfigFloat(String key) throws NullPointerException {
        if(this.checkConfig() && this.config.contains(key))
            return (float) this.config.getDouble(key);

        return null;
    }

    protected List<Float> getFromConfigFloatList(String key) throws NullPointerException {
        if(this.checkConfig() && this.config.contains(key))
            return this.config.getFloatList(key);

        return null;
    }

    public File getFile() {
        return this.file;
    }

    /**
     * Returns the live object. Changes made through it are saved only when a helper here next
     * calls saveConfig.
     */
    public YamlConfiguration getConfig() {
        return this.config;
    }

}
