package net.mcreator.miningdimension.world.teleporter;

import java.util.function.Function;

import net.mcreator.miningdimension.init.MiningDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.NetherPortalBlock;
import net.minecraftforge.common.util.ITeleporter;

/**
 * Moves an entity through the portal. It keeps its x, y and z; where no portal stands there in
 * the destination, a stone frame with a 2 by 3 portal of the same axis is built around it, so the
 * way back exists.
 */
public class MiningDimensionTeleporter implements ITeleporter {
	private final Direction.Axis axis;

	public MiningDimensionTeleporter(Direction.Axis axis) {
		this.axis = axis;
	}

	@Override
	public Entity placeEntity(Entity entity, ServerLevel currentWorld, ServerLevel destWorld, float yaw, Function<Boolean, Entity> repositionEntity) {
		Entity moved = repositionEntity.apply(false);
		BlockPos pos = moved.m_142538_();
		Block portal = MiningDimensionModBlocks.MINING_DIMENSION_PORTAL.get();
		// Only the block at the entity's own position is tested, so a portal standing one block
		// off counts as absent and a second one is built.
		if (!destWorld.m_8055_(pos).m_60713_(portal)) {
			Direction right = Direction.m_122387_(axis, Direction.AxisDirection.POSITIVE);
			// i from -1 to 2 and j from -1 to 3 cover 4 by 5 blocks. The inner 2 by 3 becomes
			// portal and the ring becomes frame, with the entity in the lower negative corner of
			// the inside. Whatever stood there is overwritten.
			for (int i = -1; i <= 2; i++) {
				for (int j = -1; j <= 3; j++) {
					boolean inside = i >= 0 && i <= 1 && j >= 0 && j <= 2;
					destWorld.m_7731_(pos.m_5484_(right, i).m_6630_(j), inside ? portal.m_49966_().m_61124_(NetherPortalBlock.f_54904_, axis) : Blocks.f_50069_.m_49966_(), 18);
				}
			}
		}
		return moved;
	}
}
