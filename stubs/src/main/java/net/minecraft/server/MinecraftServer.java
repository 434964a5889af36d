// Stand-in: Minecraft's server.
package net.minecraft.server;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;
public class MinecraftServer {
    private final class_3218 overworld = new class_3218();
    public class_3218 method_30002() { return overworld; }
    /**
     * Fires only the end tick event; Fabric also fires a start event before the worlds tick.
     */
    public void method_3748() { overworld.method_18765(); ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this); }
}
