/*
 * Bukkit plugin that, while switched on, replaces sleeping: a player's attempt to enter a bed is
 * cancelled, the configured command runs as that player, and an ender-signal effect plays at their
 * position. The on/off flag is read from config.yml at enable and kept in memory. Holders of the
 * admin permission change it with "commandbed on" or "commandbed off", which also writes it back
 * to the config so it survives restarts. The bed listener reads the same flag.
 */
package me.selronex.sleep;

import java.io.File;

import org.bukkit.Effect;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Sleep extends JavaPlugin implements Listener {
    
    
    // serve a sapere se true ( attivo ) oppure false (non attivo)
    private boolean attivo = false;
    
    @Override
    public void onEnable(){
        
        // per vedere se il file di configurazione è stato creato oppure no
        File config = new File(this.getDataFolder() + File.separator + "config.yml");
        
        // The bundled default is written only when no config.yml exists, so an edited file is
        // kept.
        if (!config.exists()){
            this.saveDefaultConfig();
        }    
        
        // prende il valore booleano definito nel file config.yml sotto la voce active
        attivo = getConfig().getBoolean("active");
        
        // Without this registration PlayerBedEnter never receives events and the flag has no
        // effect.
        getServer().getPluginManager().registerEvents(this, this);
        getLogger().info("Has been enabled");
    }
    
    @Override
    public void onDisable(){
        
        getLogger().info("Has been disabled");
        
    }
    
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String Comandlabel,String[] args){
        
        if (!(sender instanceof Player)){
            sender.sendMessage("");
            return true;
        }
        
        Player player = (Player) sender;
        
        if (cmd.getName().equalsIgnoreCase("commandbed") && args.length == 1){
            
            if (!player.hasPermission("Commandbed.admin")){
                player.sendMessage("You don't have permission to do that!");
                return true;
            }
            
            // Matching is case-sensitive and has no default branch, so "ON" or any other word gets
            // no reply.
            switch (args[0]){
                
                case "on":
                    if (!attivo){
                        
                        // The field and the saved config change together, so the state after a
                        // restart matches the state now.
                        attivo = true;
                        
                        getConfig().set("active", true);
                        saveConfig();
                        
                        player.sendMessage("CommandBed activated");
                    }
                    else {
                        player.sendMessage("It's already active !");
                    }
                    break;
                case "off":
                    if (attivo){
                        
                        attivo = false;
                        
                        getConfig().set("active", false);
                        saveConfig();
                        
                        player.sendMessage("CommandBed disactivated");
                    }
                    else{
                        player.sendMessage("It's already disactive !");
                    }
                    break;
            }
        }
        
        return true;
    }
    
    @EventHandler
    public void PlayerBedEnter(PlayerBedEnterEvent e){
        
        Player player = e.getPlayer();
        
        if ( attivo ){
            // Cancelling keeps the player out of the bed.
            e.setCancelled(true);

            // The player is the sender, so the command runs with that player's permissions.
            getServer().dispatchCommand(
                player,
                getConfig().getString("command"));
            
            player.playEffect(player.getLocation(), Effect.ENDER_SIGNAL, 0);
        }
    } 
}
