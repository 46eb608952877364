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
        Minecraft.main("4=totem_of_undying tick tick tick tick press press tick press tick".split(" "));
        assertEquals("Component[text=Auto Totem: §cDisabled]\nComponent[text=Auto Totem: §aEnabled]\n"
                + "ServerboundSetCarriedItemPacket[slot=4]\nServerboundPlayerActionPacket[action="
                + "SWAP_ITEM_WITH_OFFHAND, pos=BlockPos[x=0, y=0, z=0], direction=DOWN]\n"
                + "ServerboundSetCarriedItemPacket[slot=0]\nComponent[text=Auto Totem: §cDisabled]\n",
                out.toString());
        AutoTotemConfig.enabled = true;
        AutoTotemConfig.load();
        assertFalse(AutoTotemConfig.enabled);
    }
}
