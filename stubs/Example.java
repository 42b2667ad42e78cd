// Stands in for the game: a sneaking player breaks an iron ore vein.
import com.example.VeinShiftForge;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class Example {

    public static void main(String[] args) throws Exception {
        new VeinShiftForge(); // as Forge loads the mod
        Level level = new Level();
        BlockState ore = new BlockState(new Block("block.minecraft.iron_ore"));
        for (int x = 0; x < 70; x++) {
            level.blocks.put(new BlockPos(x, 0, 0), ore);
        }
        Player player = new Player(true, 250);
        BlockPos pos = new BlockPos(0, 0, 0);
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, ore, player));
        level.m_46961_(pos, false); // as the game does after the event
        System.out.println("iron ore left: " + level.blocks.size() + ", drops: " + level.drops
                + ", tool damage: " + player.m_21205_().damage);
    }
}
