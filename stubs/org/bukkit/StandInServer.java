// The stand-in server, not Spigot: loads the plug-in of plugin.yml on the class path, enables it, and runs
// console lines on one thread that also ticks the scheduler 20 times a second.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BossBar;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer {

  static final Map<String, Player> players = new LinkedHashMap<>();
  private static final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();
  private static final List<Task> tasks = new ArrayList<>();
  private static long ticks;
  private static JavaPlugin plugin;
  private static List<PluginCommand> commands;

  static final ConsoleCommandSender console = new ConsoleCommandSender() {
    public String getName() {
      return "CONSOLE";
    }

    public void sendMessage(String message) {
      System.out.println(message);
    }

    public boolean hasPermission(String name) {
      return true;
    }
  };

  static final PluginManager pluginManager = new PluginManager() {
    public void registerEvents(Listener listener, Plugin plugin) {
      // Only public methods are searched, and priority and ignoreCancelled are never read, whereas
      // Spigot also picks up the class's own non-public handler methods.
      for (Method method : listener.getClass().getMethods()) {
        if (method.isAnnotationPresent(EventHandler.class)) {
          handlers.add(Map.entry(listener, method));
        }
      }
    }

    public void callEvent(Event event) {
      for (Map.Entry<Listener, Method> handler : handlers) {
        if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
          try {
            handler.getValue().invoke(handler.getKey(), event);
          } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName(), e);
          }
        }
      }
    }
  };

  /**
   * The owning plugin is ignored, whereas Spigot refuses to schedule a task for a plugin that is
   * not enabled.
   */
  static final BukkitScheduler scheduler = (owner, run, delay, period) -> {
    Task task = new Task(run, ticks + delay, period);
    tasks.add(task);
    return task;
  };

  private StandInServer() {
  }

  /** Starts the server with the console on standard input, until {@code stop} or the end of input. */
  public static void main(String[] args) throws Exception {
    start();
    BlockingQueue<String> lines = new LinkedBlockingQueue<>();
    Thread reader = new Thread(() -> {
      new BufferedReader(new InputStreamReader(System.in)).lines().forEach(lines::add);
      lines.add("stop");
    });
    reader.setDaemon(true);
    reader.start();
    long nextTick = System.currentTimeMillis();
    while (true) {
      String line = lines.poll(Math.max(0, nextTick - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
      if (line == null) {
        tick();
        nextTick += 50;
      } else if (!console(line)) {
        return;
      }
    }
  }

  /** Loads the plug-in named by plugin.yml and enables it. */
  @SuppressWarnings("unchecked")
  public static JavaPlugin start() throws ReflectiveOperationException {
    players.clear();
    handlers.clear();
    tasks.clear();
    Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
    plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
    commands = ((Map<String, Object>) description.get("commands")).keySet().stream().map(plugin::getCommand).toList();
    plugin.onLoad();
    plugin.onEnable();
    return plugin;
  }

  /** Runs one console line; false once it was {@code stop}, which disables the plug-in. */
  public static boolean console(String line) {
    String[] words = line.trim().split("\\s+");
    try {
      switch (words[0]) {
        case "" -> { }
        case "stop" -> {
          plugin.onDisable();
          return false;
        }
        case "join" -> {
          Player player = new OnlinePlayer(words[1], Set.of(Arrays.copyOfRange(words, 2, words.length)));
          players.put(player.getName(), player);
          pluginManager.callEvent(new PlayerJoinEvent(player));
        }
        case "quit" -> pluginManager.callEvent(new PlayerQuitEvent(players.remove(words[1])));
        case "pickup" -> fire(new EntityPickupItemEvent(players.get(words[1]), () -> item(words)));
        case "craft" -> fire(new CraftItemEvent(() -> item(words)));
        case "click" -> fire(new InventoryClickEvent(new Inventory() { }, item(words)));
        case "as" -> dispatch(players.get(words[1]), Arrays.copyOfRange(words, 2, words.length));
        default -> dispatch(console, words);
      }
    } catch (RuntimeException e) {
      System.out.println("Error: " + e);
    }
    return true;
  }

  /** One tick of the scheduler. */
  public static void tick() {
    ticks++;
    for (Task task : new ArrayList<>(tasks)) {
      if (tasks.contains(task) && task.next <= ticks) {
        task.next += task.period;
        // An exception from a task leaves tick() and ends main, because tick() runs outside
        // console()'s catch, whereas Spigot logs a failing task and keeps ticking.
        task.run.run();
      }
    }
  }

  private static ItemStack item(String[] words) {
    return new ItemStack(Material.valueOf(words[2]));
  }

  private static <E extends Event & Cancellable> void fire(E event) {
    pluginManager.callEvent(event);
    if (event.isCancelled()) {
      System.out.println("cancelled");
    }
  }

  private static void dispatch(CommandSender sender, String[] words) {
    for (PluginCommand command : commands) {
      if (command.getName().equals(words[0]) || command.getAliases().contains(words[0])) {
        command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        return;
      }
    }
    System.out.println("Unknown command: " + words[0]);
  }

  private static final class Task implements BukkitTask {

    private final Runnable run;
    private final long period;
    private long next;

    Task(Runnable run, long next, long period) {
      this.run = run;
      this.next = next;
      this.period = period;
    }

    public void cancel() {
      tasks.remove(this);
    }
  }

  private record OnlinePlayer(String name, Set<String> permissions) implements Player {

    public String getName() {
      return name;
    }

    public void sendMessage(String message) {
      System.out.println("[" + name + "] " + message);
    }

    /**
     * Only the names given on the join line count, with no op status or plugin.yml permission
     * defaults, unlike Spigot.
     */
    public boolean hasPermission(String permission) {
      return permissions.contains(permission);
    }

    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
      System.out.println("[" + name + " title] " + title + " " + subtitle);
    }

    public Spigot spigot() {
      return new Spigot() {
        public void sendMessage(ChatMessageType position, BaseComponent... components) {
          System.out.println("[" + name + " " + position.name().toLowerCase().replace("_", "") + "] "
              + BaseComponent.toLegacyText(components));
        }
      };
    }
  }

  static final class Bar implements BossBar {

    private final List<Player> viewers = new ArrayList<>();
    private String title;
    private BarColor color;
    private double progress = 1;
    private boolean visible = true;

    Bar(String title, BarColor color) {
      this.title = title;
      this.color = color;
    }

    private void show(Player player) {
      if (visible) {
        System.out.println("[" + player.getName() + " bossbar] " + title + " (" + color + ", " + progress + ")");
      }
    }

    public void setTitle(String title) {
      this.title = title;
      viewers.forEach(this::show);
    }

    public void setColor(BarColor color) {
      if (this.color != color) {
        this.color = color;
        viewers.forEach(this::show);
      }
    }

    /**
     * The value is stored but not shown until the next title or color change, and it is not
     * checked to lie between 0 and 1 as Spigot requires.
     */
    public void setProgress(double progress) {
      this.progress = progress;
    }

    public void setVisible(boolean visible) {
      this.visible = visible;
    }

    public void addPlayer(Player player) {
      viewers.add(player);
      show(player);
    }

    public void removePlayer(Player player) {
      viewers.remove(player);
      System.out.println("[" + player.getName() + " bossbar] removed");
    }

    public void removeAll() {
      new ArrayList<>(viewers).forEach(this::removePlayer);
    }
  }
}
