// Stand-in for Forge's loader and the game client: loads the mod, joins a world, presses R.
package net.minecraftforge.fml;

import static net.minecraft.world.entity.EquipmentSlot.CHEST;
import static net.minecraft.world.entity.EquipmentSlot.HEAD;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import org.lwjgl.glfw.GLFW;

public class Launcher {
    private static final RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();

    public static void main(String[] args) throws Exception {
        load();
        Player player = join();
        player.m_8061_(HEAD, armor("Leather Cap", ArmorMaterials.LEATHER, HEAD));
        player.m_150109_().m_6836_(0, armor("Iron Helmet", ArmorMaterials.IRON, HEAD));
        player.m_150109_().m_6836_(1, armor("Diamond Chestplate", ArmorMaterials.DIAMOND, CHEST));
        press(GLFW.GLFW_KEY_R);
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            System.out.println("Wearing on " + slot.m_20751_() + ": " + player.m_6844_(slot).m_41611_().getString());
        }
    }

    public static ItemStack armor(String name, ArmorMaterials material, EquipmentSlot slot) {
        return new ItemStack(new ArmorItem(name, material, slot));
    }

    // Finds the mod's classes as Forge's scan does, builds the @Mod class, registers the
    // subscribers on their buses and posts the loading events.
    public static void load() throws Exception {
        // Walks every class file under this code's location; Forge finds mod classes from the
        // annotation data it scans in mod files.
        Path root = Path.of(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
            String name = root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.');
            classes.add(Class.forName(name, false, Launcher.class.getClassLoader()));
        }
        var modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class)) type.getConstructor().newInstance();
        }
        for (Class<?> type : classes) {
            // Only the bus is read here and the sides and mod id are ignored, while Forge
            // registers a subscriber only on the listed sides and for its own mod.
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        modBus.post(new RegisterEvent(ForgeRegistries.SOUND_EVENTS));
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        modBus.post(keys);
    }

    public static Player join() {
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.f_91073_ = new Level();
        minecraft.f_91074_ = new Player(minecraft.f_91073_);
        return minecraft.f_91074_;
    }

    // Queues a click on the key mappings bound to the key, then tells the game of the key.
    public static void press(int key) {
        keys.keyMappings.stream().filter(mapping -> mapping.key == key).forEach(mapping -> mapping.click());
        // The event carries nothing here; Forge's key event reports the key, scan code, action and
        // modifiers.
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key());
    }
}
