package net.mcreator.miningdimension.block;

import java.util.List;

import net.mcreator.miningdimension.init.MiningDimensionModBlocks;
import net.mcreator.miningdimension.world.teleporter.MiningDimensionTeleporter;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.NetherPortalBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The portal to the mining dimension. It stands inside a frame of stone and takes an entity that
 * steps in to the mining dimension, or back to the overworld from there.
 */
public class MiningDimensionPortalBlock extends NetherPortalBlock {
	/**
	 * This key must name a level the server has. If it has none, m_129880_ gives null and the
	 * portal does nothing.
	 */
	public static final ResourceKey<Level> DIMENSION = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("mining_dimension:mining_dimension"));

	public MiningDimensionPortalBlock() {
		// The lambda returns 11 for every state, whatever the portal's axis.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76298_).m_60918_(SoundType.f_56744_).m_60978_(-1.0f).m_60910_().m_60953_(state -> 11));
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		ItemBlockRenderTypes.setRenderLayer(MiningDimensionModBlocks.MINING_DIMENSION_PORTAL.get(), RenderType.m_110466_());
	}

	/**
	 * Lights the portal when pos lies inside a stone frame standing along X or Z whose inside is
	 * all air, from 2 wide and 3 tall up to 21 by 21. Anywhere else nothing changes.
	 */
	public static void portalSpawn(Level world, BlockPos pos) {
		for (Direction.Axis axis : List.of(Direction.Axis.X, Direction.Axis.Z)) {
			Direction right = Direction.m_122387_(axis, Direction.AxisDirection.POSITIVE);
			// The airRun count includes pos itself, so the minus 1 lands on the lowest air block.
			// For example, with three air blocks and stone under them, the run is 3 and bottom is
			// 2 blocks below pos.
			BlockPos bottom = pos.m_5484_(Direction.DOWN, airRun(world, pos, Direction.DOWN) - 1);
			BlockPos corner = bottom.m_5484_(right.m_122424_(), airRun(world, bottom, right.m_122424_()) - 1);
			// airRun stops at 22, so a run of 22 means the gap is too big. It then fails the check
			// of 21 or less and is never lit.
			int width = airRun(world, corner, right);
			int height = airRun(world, corner, Direction.UP);
			if (width >= 2 && width <= 21 && height >= 3 && height <= 21 && isFrame(world, corner, right, width, height)) {
				// The axis is stored in each block so that neighbour updates and the teleporter
				// know the portal's orientation.
				BlockState portal = MiningDimensionModBlocks.MINING_DIMENSION_PORTAL.get().m_49966_().m_61124_(f_54904_, axis);
				for (int i = 0; i < width; i++)
					for (int j = 0; j < height; j++)
						world.m_7731_(corner.m_5484_(right, i).m_6630_(j), portal, 18);
				// The Z axis is tried only when no X frame fits, so a position that fits both is
				// lit along X.
				return;
			}
		}
	}

	/** The number of air blocks from start on along the direction, counting no further than 22. */
	private static int airRun(Level world, BlockPos start, Direction direction) {
		int run = 0;
		// The cap of 22 bounds the scan and is one more than the largest allowed size.
		while (run < 22 && world.m_46859_(start.m_5484_(direction, run)))
			run++;
		return run;
	}

	/** Whether the width by height inside from corner is all air and ringed by stone, corners aside. */
	private static boolean isFrame(Level world, BlockPos corner, Direction right, int width, int height) {
		// The loop runs from -1 to width and height to cover the ring as well as the inside. A 2
		// by 3 inside checks 16 blocks: 6 air and 10 frame, with the 4 corners skipped.
		for (int i = -1; i <= width; i++) {
			for (int j = -1; j <= height; j++) {
				boolean side = i == -1 || i == width;
				boolean end = j == -1 || j == height;
				if (side && end)
					continue;
				BlockState state = world.m_8055_(corner.m_5484_(right, i).m_6630_(j));
				if (!state.m_60713_(side || end ? Blocks.f_50069_ : Blocks.f_50016_))
					return false;
			}
		}
		return true;
	}

	/**
	 * A portal block whose neighbour above, below or along its axis is neither portal nor frame
	 * turns to air, so breaking the frame takes the portal down.
	 */
	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos pos, BlockPos facingPos) {
		Direction.Axis axis = facing.m_122434_();
		// Neighbours across the portal's face are ignored, so only a gap in its own plane takes
		// the portal down.
		if ((axis.m_122478_() || axis == state.m_61143_(f_54904_)) && !facingState.m_60713_(this) && !facingState.m_60713_(Blocks.f_50069_))
			return Blocks.f_50016_.m_49966_();
		return state;
	}

	/**
	 * Sends the entity on, unless it is still cooling down from its last trip; either way its
	 * cooldown starts again, so one that stays in the portal it arrived in is not sent back.
	 */
	@Override
	public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity) {
		if (!world.m_5776_() && entity.m_6072_() && !entity.m_20159_() && !entity.m_20160_()) {
			boolean cooling = entity.m_20092_();
			// The cooldown is reset before the early return, so standing in the portal keeps it
			// running.
			entity.m_20091_();
			if (cooling)
				return;
			// Any level other than the mining dimension, not only the overworld, leads to the
			// mining dimension.
			ServerLevel destination = world.m_142572_().m_129880_(world.m_46472_().equals(DIMENSION) ? Level.f_46428_ : DIMENSION);
			if (destination != null)
				entity.changeDimension(destination, new MiningDimensionTeleporter(state.m_61143_(f_54904_)));
		}
	}
}
