// Bukkit API stand-in
package org.bukkit.entity;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    private final String name;
    private final boolean op;

    public Player(String name, boolean op){
        this.name = name;
        this.op = op;
    }

    public boolean hasPermission(String permission){
        // Ignores the node: ops pass, others fail.
        return op;
    }

    public Location getLocation(){
        return new Location();
    }

    @Override
    public void sendMessage(String message){
        System.out.println("[" + name + "] " + message);
    }

    public void playEffect(Location location, Effect effect, int data){
        sendMessage("sees " + effect);
    }
}
