// Stand-in for Minecraft: packets and chat are printed; nothing is applied.
package net.minecraft.client;

import com.example.autototem.AutoTotemMod;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class Minecraft {
    public Player player = new Player();
    public Object level = new Object();

    public class Player {
        public Connection connection = new Connection();
        public Menu containerMenu = new Menu();
        private Inventory inventory = new Inventory();
        public Inventory getInventory() { return inventory; }
        public void sendSystemMessage(Component message) { System.out.println(message); }
    }

    public class Connection {
        public void send(Object packet) { System.out.println(packet); }
        /**
         * Returns the connection itself, where Minecraft returns a hash generator.
         */
        public Object decoratedHashOpsGenenerator() { return this; }
    }

    public class Menu {
        public int containerId;
        /**
         * Always 0, whereas Minecraft's state id changes as the menu updates.
         */
        public int getStateId() { return 0; }
    }

    public static void main(String[] args) {
        new AutoTotemMod().onInitializeClient();
        Minecraft client = new Minecraft();
        for (String arg : args) {
            String[] pair = arg.split("=");
            if (arg.equals("press")) AutoTotemMod.toggleKey.clickCount++;
            else if (arg.equals("tick")) ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(client));
            else client.player.inventory.items[Integer.parseInt(pair[0])] = pair[1];
        }
    }
}
