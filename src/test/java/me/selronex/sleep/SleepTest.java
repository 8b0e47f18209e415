/*
 * Runs the plugin's console loop twice with only a as op and compares everything printed: b is
 * refused the toggle, and after the restart b's bed entry is cancelled and answered with /spawn
 * and an effect.
 */
package me.selronex.sleep;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class SleepTest {

    @Test
    public void bedCommandIsSwitchedAndSurvivesRestart() throws Exception {
        // Without a saved file, the first run loads the bundled config.yml resource.
        new File("plugins/Sleep/config.yml").delete();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        System.setIn(new ByteArrayInputStream("b bed\nb /commandbed on\na /commandbed on\n".getBytes()));
        JavaPlugin.main(new String[] {"a"});
        System.setIn(new ByteArrayInputStream("b bed\na /commandbed off\n".getBytes()));
        JavaPlugin.main(new String[] {"a"});
        assertEquals("[b] You don't have permission to do that!\n[a] CommandBed activated\n"
            + "[b] stays up\n[b] ran /spawn\n[b] sees ENDER_SIGNAL\n[a] CommandBed disactivated\n", out.toString());
    }
}
