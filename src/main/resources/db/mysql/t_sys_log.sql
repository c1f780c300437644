CREATE TABLE IF NOT EXISTS t_sys_log (id bigint NOT NULL AUTO_INCREMENT,
user_id bigint,
operation varchar(255),
ip varchar(64),
create_time datetime,
PRIMARY KEY (id)) COMMENT='operation log';
