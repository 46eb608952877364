// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import net.minecraft.client.Minecraft;

public class ClientTickEvents {
    public static final Event END_CLIENT_TICK = new Event();

    public interface EndTick { void onEndTick(Minecraft client); }

    /**
     * Fabric's Event calls its listeners through invoker() and is not a list.
     */
    public static class Event extends ArrayList<EndTick> {
        public void register(EndTick listener) { add(listener); }
    }
}
