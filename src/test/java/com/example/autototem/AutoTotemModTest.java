/*
 * Runs a scripted session through Minecraft.main and captures what it prints, then checks the
 * exact order of chat messages and packets and that the config file ends with enabled=false.
 */
package com.example.autototem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.client.Minecraft;
import org.junit.Test;

public class AutoTotemModTest {

    @Test
    public void startTogglesAndSwaps() {
        var out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        AutoTotemConfig.save();
        // Tokens of the form slot=item fill an inventory slot, tick runs the tick listeners and
        // press adds a click; with stone in slot 0, getSuitableHotbarSlot returns 1, which gives
        // button=1 and slot=1 for the totem in slot 20.
        Minecraft.main(("4=totem_of_undying tick tick tick tick press press tick 4=stone 0=stone "
                + "20=totem_of_undying tick tick tick tick tick press tick").split(" "));
        String swap = "ServerboundPlayerActionPacket[action=SWAP_ITEM_WITH_OFFHAND, pos=BlockPos[x=0, y=0, "
                + "z=0], direction=DOWN]\nServerboundSetCarriedItemPacket[slot=0]\n";
        assertEquals("Component[text=Auto Totem: §cDisabled]\nComponent[text=Auto Totem: §aEnabled]\n"
                + "ServerboundSetCarriedItemPacket[slot=4]\n" + swap + "ServerboundSetCarriedItemPacket[slot=1]\n"
                + "ServerboundContainerClickPacket[containerId=0, stateId=0, slot=20, button=1, input=SWAP, "
                + "changed={}, carried=HashedStack[stack=ItemStack[item=totem_of_undying]]]\n"
                + "ServerboundSetCarriedItemPacket[slot=1]\n" + swap + "Component[text=Auto Totem: §cDisabled]\n",
                out.toString());
        // Setting the flag to true first means the assert passes only if load reads false from the
        // file.
        AutoTotemConfig.enabled = true;
        AutoTotemConfig.load();
        assertFalse(AutoTotemConfig.enabled);
    }
}
