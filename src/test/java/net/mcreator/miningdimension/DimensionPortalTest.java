/*
 * Tests the mining dimension portal. An igniter item used on a frame lights it, and a player
 * standing inside travels to the mining dimension and back. Bad frames, a broken frame, a cooldown
 * and riding keep the portal from working. Each test gets two fresh levels on one shared server.
 * Every helper measures from INSIDE, and portals() counts portal blocks over the frame's inside
 * rectangle. Mod loading runs once before all tests.
 */
package net.mcreator.miningdimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.mcreator.miningdimension.block.MiningDimensionPortalBlock;
import net.mcreator.miningdimension.init.MiningDimensionModBiomes;
import net.mcreator.miningdimension.init.MiningDimensionModBlocks;
import net.mcreator.miningdimension.init.MiningDimensionModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.NetherPortalBlock;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DimensionPortalTest {
	/**
	 * The lowest inside block on the frame's negative side: an inside of width w and height h
	 * spans 0 to w-1 along right and 0 to h-1 upward from here.
	 */
	static final BlockPos INSIDE = new BlockPos(10, 70, 20);
	ServerLevel overworld;
	ServerLevel mining;

	@BeforeAll
	static void load() throws Exception {
		ModLoader.loadClient();
	}

	@BeforeEach
	void levels() {
		MinecraftServer server = new MinecraftServer();
		// Both levels share the server and the biome holder; they differ by key, the overworld key
		// and the portal block's DIMENSION.
		overworld = new ServerLevel(server, Level.f_46428_, Holder.m_205709_(MiningDimensionModBiomes.STONE_CAVE.get()), 1);
		mining = new ServerLevel(server, MiningDimensionPortalBlock.DIMENSION, Holder.m_205709_(MiningDimensionModBiomes.STONE_CAVE.get()), 2);
	}

	/** Rings the width by height inside, whose lowest block along the negative side is INSIDE, with the block. */
	void frame(Direction right, int width, int height, Block block) {
		// i runs from -1 to width and j from -1 to height, and only border cells are set. For
		// width 2 and height 3 that is 4 × 5 = 20 cells minus 6 inside = 14 blocks, corners
		// included.
		for (int i = -1; i <= width; i++)
			for (int j = -1; j <= height; j++)
				if (i == -1 || i == width || j == -1 || j == height)
					overworld.m_7731_(INSIDE.m_5484_(right, i).m_6630_(j), block.m_49966_(), 3);
	}

	InteractionResult ignite() {
		// Uses the igniter item on the top face of the frame block directly below INSIDE.
		return MiningDimensionModItems.MINING_DIMENSION.get().m_6225_(new UseOnContext(new Player(overworld), INSIDE.m_7495_(), Direction.UP));
	}

	int portals(ServerLevel level, Direction right, int width, int height) {
		int portals = 0;
		// Counts only cells inside the frame, so a fully lit 2 by 3 frame gives 6 and an unlit one
		// gives 0.
		for (int i = 0; i < width; i++)
			for (int j = 0; j < height; j++)
				if (level.m_8055_(INSIDE.m_5484_(right, i).m_6630_(j)).m_60713_(MiningDimensionModBlocks.MINING_DIMENSION_PORTAL.get()))
					portals++;
		return portals;
	}

	Player traveller() {
		Player traveller = new Player(overworld);
		// Puts the player at the centre of INSIDE's column, so its block position equals INSIDE.
		traveller.m_6021_(INSIDE.m_123341_() + 0.5, INSIDE.m_123342_(), INSIDE.m_123343_() + 0.5);
		return traveller;
	}

	static String resource(String path) throws IOException {
		// A missing resource gives a null stream, so readAllBytes throws instead of returning.
		try (InputStream in = DimensionPortalTest.class.getResourceAsStream(path)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	void dimensionFileHoldsTheThirteenBiomesAndAnExistingType() throws IOException {
		String dimension = resource("/data/mining_dimension/dimension/mining_dimension.json");
		// Captures the text between the brackets of the biomes array. The class [^\]]* stops at
		// the first ], so the array cannot hold nested brackets.
		Matcher biomes = Pattern.compile("\"biomes\"\\s*:\\s*\\[([^\\]]*)]").matcher(dimension);
		assertTrue(biomes.find());
		// Each quoted lower-case id becomes a ResourceLocation; as a set, duplicate ids collapse
		// to one.
		Set<ResourceLocation> ids = Pattern.compile("\"([a-z_:]+)\"").matcher(biomes.group(1)).results().map(id -> new ResourceLocation(id.group(1))).collect(Collectors.toSet());
		// Compared with every registered biome key, so the file must list exactly the registered
		// biomes, no more and no fewer.
		assertEquals(ForgeRegistries.BIOMES.getKeys(), ids);
		Matcher type = Pattern.compile("\"type\"\\s*:\\s*\"mining_dimension:([a-z_]+)\"").matcher(dimension);
		assertTrue(type.find());
		// The type's path must name an existing dimension_type file.
		assertNotNull(resource("/data/mining_dimension/dimension_type/" + type.group(1) + ".json"));
	}

	@Test
	void igniterLightsTheFrameAndAnEntityTravelsThereAndBack() {
		frame(Direction.EAST, 2, 3, Blocks.f_50069_);
		assertEquals(InteractionResult.SUCCESS, ignite());
		assertEquals(6, portals(overworld, Direction.EAST, 2, 3));
		// A frame running east lies along x, so its portal blocks carry axis X.
		assertEquals(Direction.Axis.X, overworld.m_8055_(INSIDE).m_61143_(NetherPortalBlock.f_54904_));
		// This block stands where the arrival portal will go. The assertion of 6 portals below
		// shows the built portal replaces it.
		mining.m_7731_(INSIDE.m_6630_(1), Blocks.f_50069_.m_49966_(), 3);
		Player traveller = traveller();
		// One tick inside the portal is enough to travel, and the x, y and z are kept.
		traveller.tick();
		assertSame(mining, traveller.f_19853_);
		assertEquals(INSIDE, traveller.m_142538_());
		assertEquals(6, portals(mining, Direction.EAST, 2, 3));
		// The i = -1 column of the frame that the teleporter builds.
		assertTrue(mining.m_8055_(INSIDE.m_5484_(Direction.WEST, 1)).m_60713_(Blocks.f_50069_));
		// Standing 400 more ticks in the arrival portal does not send the player back.
		for (int ticks = 0; ticks < 400; ticks++)
			traveller.tick();
		assertSame(mining, traveller.f_19853_);
		// Three blocks south puts the player outside the portal. After 300 ticks there, one tick
		// back inside returns it.
		traveller.m_6021_(INSIDE.m_123341_() + 0.5, INSIDE.m_123342_(), INSIDE.m_123343_() + 3.5);
		for (int ticks = 0; ticks < 300; ticks++)
			traveller.tick();
		traveller.m_6021_(INSIDE.m_123341_() + 0.5, INSIDE.m_123342_(), INSIDE.m_123343_() + 0.5);
		traveller.tick();
		assertSame(overworld, traveller.f_19853_);
		assertEquals(INSIDE, traveller.m_142538_());
		// The overworld portal still stands, so the teleporter finds a portal at INSIDE and builds
		// nothing.
		assertEquals(6, portals(overworld, Direction.EAST, 2, 3));
	}

	@Test
	void framesWithAGapTooSmallOrOfAnotherBlockLightNothing() {
		frame(Direction.EAST, 2, 3, Blocks.f_50069_);
		// Replaces the left side block at height 1, opening a gap in the frame.
		overworld.m_7731_(INSIDE.m_5484_(Direction.WEST, 1).m_6630_(1), Blocks.f_50016_.m_49966_(), 3);
		assertEquals(InteractionResult.FAIL, ignite());
		// Fresh levels, so the next frame starts without the previous blocks.
		levels();
		// An inside only 1 wide.
		frame(Direction.EAST, 1, 3, Blocks.f_50069_);
		assertEquals(InteractionResult.FAIL, ignite());
		levels();
		// Correct shape, but made of a different block.
		frame(Direction.EAST, 2, 3, Blocks.f_50080_);
		assertEquals(InteractionResult.FAIL, ignite());
		assertEquals(0, portals(overworld, Direction.EAST, 2, 3));
	}

	@Test
	void frameAlongZLightsAlongZ() {
		// A frame running south lies along z; a 3 by 4 inside gives 12 portal blocks.
		frame(Direction.SOUTH, 3, 4, Blocks.f_50069_);
		assertEquals(InteractionResult.SUCCESS, ignite());
		assertEquals(12, portals(overworld, Direction.SOUTH, 3, 4));
		assertEquals(Direction.Axis.Z, overworld.m_8055_(INSIDE).m_61143_(NetherPortalBlock.f_54904_));
	}

	@Test
	void breakingAFrameBlockTakesThePortalDown() {
		frame(Direction.EAST, 2, 3, Blocks.f_50069_);
		ignite();
		// i = 2 is the right side column of a width-2 frame, so this removes one right side block.
		overworld.m_7731_(INSIDE.m_5484_(Direction.EAST, 2).m_6630_(2), Blocks.f_50016_.m_49966_(), 3);
		assertEquals(0, portals(overworld, Direction.EAST, 2, 3));
	}

	@Test
	void anEntityOnCooldownOrRidingDoesNotTravel() {
		frame(Direction.EAST, 2, 3, Blocks.f_50069_);
		ignite();
		Player cooling = traveller();
		cooling.m_20091_();
		cooling.tick();
		assertSame(overworld, cooling.f_19853_);
		Player rider = traveller();
		Entity vehicle = traveller();
		// Both rider and vehicle stand inside the portal, and neither moves to the other level.
		rider.startRiding(vehicle);
		rider.tick();
		vehicle.tick();
		assertSame(overworld, rider.f_19853_);
		assertSame(overworld, vehicle.f_19853_);
	}
}
