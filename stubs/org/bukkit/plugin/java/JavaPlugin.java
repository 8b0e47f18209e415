// Bukkit API and server stand-in. Console lines: "<player> /<command> [args...]", "<player> bed".
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Scanner;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private final FileConfiguration config = new FileConfiguration();
    private File dataFolder;
    private Listener listener;

    public abstract void onEnable();

    public abstract void onDisable();

    public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

    public JavaPlugin getServer(){
        // Returns the plugin itself, not a Server.
        return this;
    }

    public JavaPlugin getPluginManager(){
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin){
        // Keeps only the last listener; Bukkit keeps all.
        this.listener = listener;
    }

    public void dispatchCommand(CommandSender sender, String commandLine){
        // Only echoes the line; no command runs.
        sender.sendMessage("ran /" + commandLine);
    }

    public File getDataFolder(){
        return dataFolder;
    }

    public Logger getLogger(){
        return Logger.getLogger(getClass().getName());
    }

    public FileConfiguration getConfig(){
        return config;
    }

    public void saveConfig(){
        dataFolder.mkdirs();
        try {
            Files.writeString(new File(dataFolder, "config.yml").toPath(), new Yaml().dumpAsMap(config));
        } catch (IOException e){
            throw new UncheckedIOException(e);
        }
    }

    public void saveDefaultConfig(){
        // Bukkit writes the bundled file only if absent; this overwrites it with current values.
        saveConfig();
    }

    public static void main(String[] ops) throws Exception {
        JavaPlugin plugin = new me.selronex.sleep.Sleep();
        plugin.dataFolder = new File("plugins/Sleep");
        File saved = new File(plugin.dataFolder, "config.yml");
        try (InputStream in = saved.exists() ? new FileInputStream(saved) : JavaPlugin.class.getResourceAsStream("/config.yml")){
            plugin.config.putAll(new Yaml().load(in));
        }
        plugin.onEnable();
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()){
            String[] words = console.nextLine().split(" ");
            Player player = new Player(words[0], Arrays.asList(ops).contains(words[0]));
            if (words.length > 1 && words[1].equals("bed")){
                // Every @EventHandler method gets the bed event, whatever its parameter type;
                // Bukkit matches by event type.
                for (Method method : plugin.listener.getClass().getMethods()){
                    if (method.isAnnotationPresent(EventHandler.class)){
                        method.invoke(plugin.listener, new PlayerBedEnterEvent(player));
                    }
                }
            }
            else if (words.length > 1 && words[1].startsWith("/")){
                String command = words[1].substring(1);
                plugin.onCommand(player, () -> command, command, Arrays.copyOfRange(words, 2, words.length));
            }
        }
        plugin.onDisable();
    }
}
